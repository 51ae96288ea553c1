/*
 * Shows device details in one of two layouts. bindViews chooses the layout and copies its text
 * views into infoViews, then fillDeviceInfo writes brand, manufacturer, SDK version, screen size,
 * IP, memory, storage, MAC address and a stored ID into them. onCreate runs the two in that order,
 * because fillDeviceInfo reads infoViews fields that only bindViews assigns. The memory text pairs
 * ActivityManager's available memory with the total read from /proc/meminfo, and storage is shown
 * in whole gigabytes.
 */
package com.pelnemex.apowerscreen.ui.setting

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.binding.DeviceInfoBaseBinding
import com.pelnemex.apowerscreen.binding.DeviceInfoSquareBaseBinding
import com.pelnemex.apowerscreen.base.GlobalApplication
import com.pelnemex.common.net.IpUtil
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections

@AndroidEntryPoint
class DeviceInfoActivity : Hilt_DeviceInfoActivity() {
    /**
     * 1024^3 = 1073741824 still fits in an Int; dividing a byte count by it truncates, so 3.9 GB
     * of storage shows as 3GB.
     */
    private val BYTES_PER_GB = 1024 * 1024 * 1024

    private var infoViews = DeviceInfoViews()

    private fun bindViews() {
        // The square portrait layout is used only when savedOrientationMode is 1 and
        // hasPortraitFeature() is false; every other case gets the default layout.
        if (savedOrientationMode == 1 && !hasPortraitFeature()) {
            val binding =
                DataBindingUtil.setContentView<DeviceInfoSquareBaseBinding>(this, R.layout.activity_device_info_portrait)
            binding.squareLayout.setAnchorView(binding.subLeftAnchor)

            // Both branches copy the same nine views, so fillDeviceInfo works the same whichever
            // layout is showing.
            infoViews.tvBrand = binding.tvBrand
            infoViews.tvCompany = binding.tvCompany
            infoViews.tvSdkVersion = binding.tvSdkVersion
            infoViews.tvResolution = binding.tvResolution
            infoViews.tvIp = binding.tvIp
            infoViews.tvRunMemory = binding.tvRunMemory
            infoViews.tvStorage = binding.tvStorage
            infoViews.tvMacAddress = binding.tvMacAddress
            infoViews.tvId = binding.tvId
        } else {
            val binding =
                DataBindingUtil.setContentView<DeviceInfoBaseBinding>(this, R.layout.activity_device_info)
            infoViews.tvBrand = binding.tvBrand
            infoViews.tvCompany = binding.tvCompany
            infoViews.tvSdkVersion = binding.tvSdkVersion
            infoViews.tvResolution = binding.tvResolution
            infoViews.tvIp = binding.tvIp
            infoViews.tvRunMemory = binding.tvRunMemory
            infoViews.tvStorage = binding.tvStorage
            infoViews.tvMacAddress = binding.tvMacAddress
            infoViews.tvId = binding.tvId

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        fillDeviceInfo()
    }

    /**
     * 获取当前可用内存大小
     */
    fun getAvailMemory(): String {
        // 获取android当前可用内存大小
        val am = GlobalApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)

        // 将获取的内存大小规格化
        return Formatter.formatFileSize(GlobalApplication.getContext(), mi.availMem)
    }


    fun getMacAddress(): String {
        var macAddress: String? = "unknown"
        try {
            val interfaceName = "wlan0"
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                // Only the interface named wlan0, matched case-insensitively, is used; null or
                // unnamed interfaces and any other names are skipped.
                if (intf == null || TextUtils.isEmpty(intf.name) || !interfaceName.equals(
                        intf.name,
                        ignoreCase = true
                    )
                )
                    continue
                // An interface with no hardware address or an empty one is skipped, and the loop
                // moves on to the next interface.
                val mac = intf.hardwareAddress ?: continue
                if (mac.isEmpty()) continue

                val buf = StringBuilder()
                for (aMac in mac) {
                    // Each byte becomes two uppercase hex digits and a colon, e.g. bytes 0x0A and
                    // 0xFF give "0A:FF:"; the trailing colon is then removed.
                    buf.append(String.format("%02X:", aMac))
                }
                if (buf.isNotEmpty()) buf.deleteCharAt(buf.length - 1)
                return buf.toString()
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }

        // The result is "unknown" when no wlan0 address is found or a SocketException is thrown.
        return macAddress!!
    }

    fun getTotalMemory(): String {
        var memInfoLine: String
        var fields: Array<String>
        var totalMemory: Long = 0
        try {
            val fr = FileReader("/proc/meminfo")
            val reader = BufferedReader(fr, 8192)
            // Only the first line is read; this code expects it to have the form "MemTotal: <n>
            // kB".
            memInfoLine = reader.readLine() // meminfo

            fields = memInfoLine.split("\\s+".toRegex()).toTypedArray()
            for (i in fields.indices) {
                Log.i(memInfoLine, fields[i] + "\t")
            }
            // Field 1 is the kilobyte count, e.g. "MemTotal: 3809340 kB" gives 3809340 * 1024
            // bytes. On an IOException the total stays 0.
            totalMemory = Integer.valueOf(fields[1]).toLong() * 1024
            reader.close()

        } catch (e: IOException) {
            e.printStackTrace()
        }

        return Formatter.formatFileSize(GlobalApplication.getContext(), totalMemory)// Byte转换为KB或者MB，内存大小规格化
    }

    fun fillDeviceInfo() {
        infoViews.tvBrand.text = Build.BRAND
        infoViews.tvCompany.text = Build.MANUFACTURER

        infoViews.tvSdkVersion.text = DeviceUtils.getSDKVersionName()
        // The text is width then height, e.g. "1080*1920".
        infoViews.tvResolution.text = ScreenUtils.getScreenWidth().toString() + "*" + ScreenUtils.getScreenHeight()
        infoViews.tvIp.text = IpUtil.getIpAddress(this)

        // Shows available memory over total memory, both formatted by Formatter.formatFileSize.
        infoViews.tvRunMemory.text = getAvailMemory() + "/" + getTotalMemory()
        infoViews.tvStorage.text =
            (SDCardUtils.getInternalAvailableSize() / BYTES_PER_GB).toString() + "GB/" + (SDCardUtils.getInternalTotalSize() / BYTES_PER_GB).toString() + "GB"


        infoViews.tvMacAddress.text = getMacAddress()

        // When keyLetsViewId has not been stored, only the label text is shown.
        infoViews.tvId.text = "LetsView ID : " + SPUtils.getInstance().getString("keyLetsViewId", "")
    }

}
