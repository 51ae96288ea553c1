/*
 * Static lookup table from product ID strings to display names, filled once by a static
 * initializer before any call can reach getProductName. Each registration also appends its package
 * name to a separate list when one is given; an entry with a null package is kept in the name map
 * only. Lookups never change either table.
 */
package app.support.catalog;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品ID 产品名称 包名 对应键值
 */
public class ProductCatalog {
    /**
     * A HashMap keyed by the ID as a string, so registering the same ID twice would keep only the
     * later name.
     */
    private static final Map<String, String> productNames = new HashMap<>();
    private static final List<String> packageNames = new ArrayList<>();

    static {
        // Order here matters only for the package list, because the name map keeps no order.
        addProduct("48", "APT Video Downloader", null);
        addProduct("54", "Android Airmore", "com.airmore");
        addProduct("55", "Android Screenshot", "com.pelnemex.screenshot");
        addProduct("57", "Android Browser", "com.pelnemex.browser");
        addProduct("58", "Android Phone Manager", "com.pelnemex.phone.manager");
        addProduct("80", "Android Screen Recorder", "com.pelnemex.screenrecord");
        addProduct("103", "Android Phone Transfer", "com.pelnemex.phone.transfer");
        addProduct("111", "Android Airmore Plus", "com.airmore.plus");
        addProduct("114", "Android ApowerMirror", "com.pelnemex.mirror");
        addProduct("194", "Android ApowerRec", "com.pelnemex.apowerrec");
        addProduct("223", "Android Werewolf", "com.pelnemex.wolfmankiller");
        addProduct("249", "Android BeeCut", "com.pelnemex.beecut");
        addProduct("263", "Android PDF Converter", "com.pelnemex.lightpdf");
        addProduct("277", "Android ApowerMirror TV", "com.pelnemex.mirror.tv");
        addProduct("285", "Android Watermark Manager", "com.pelnemex.watermark");
        addProduct("311", "Android LightMV", "com.pelnemex.lightmv");
        addProduct("355", "Android LetsView", "com.pelnemex.letsview");
        addProduct("367", "Android Background Eraser", "com.pelnemex.backgrounderaser");
        addProduct("387", "TV LetsView", "com.pelnemex.letsview.tv");
        addProduct("410", "Android Mulian TV", "com.pelnemex.mulian.tv");
        addProduct("419", "Android LetsView TV Enterprise", "com.pelnemex.letsview.tventerprise");
        addProduct("445", "Android Xiaopai ApowerMirror", "com.pelnemex.showpay");
        addProduct("446", "Android Mulian", "com.pelnemex.mulian");
        addProduct("401", "Android Mindmap", "com.pelnemex.mindmap");
        addProduct("432", "Android Photo Editor", "com.pelnemex.photoeditor");
        addProduct("442", "Android Apowerwidgets", "com.pelnemex.apowerwidgets");
        addProduct("456", "Android ApowerWallpaper", "com.pelnemex.apowerwallpaper");
        addProduct("441", "Android PDF Editor", "com.pelnemex.pdfeditor");
        addProduct("447", "Android Examplesoft Scanner", "com.pelnemex.documentscan");
        addProduct("454", "Android ApowerGreen", "com.pelnemex.apowergreen");
        addProduct("457", "Android ApowerCollage", "com.pelnemex.apowercollage");
        addProduct("451", "Android GitMind", "com.pelnemex.gitmind");
        addProduct("461", "Android LetsView Signage TV", "com.pelnemex.apowerscreen");
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one leaves the package list unchanged
     * while the name is still recorded.
     */
    private static void addProduct(String productID, String productName, String packageName) {
        productNames.put(productID, productName);
        if (!TextUtils.isEmpty(packageName)) {
            packageNames.add(packageName);
        }
    }

    /**
     * Returns null for an ID that was never registered; SupportManager turns that into an empty
     * User-Agent token, and org.json's put removes a key whose value is null, so pro_name or
     * product_name is then left out of the payloads.
     */
    public static String getProductName(String productID) {
        return productNames.get(productID);
    }
}
