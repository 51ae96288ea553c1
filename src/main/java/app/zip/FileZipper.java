/*
 * Packs files and directory trees into a ZIP archive, written either to a caller's stream or to a
 * file path. zipFilesToPath opens the file and hands the stream to zipFiles. zipFiles wraps the
 * stream in a ZipOutputStream and calls the recursive zipFileOrDirectory for each readable source.
 * Entry names start at each source's own name, so sources from different folders sit side by side
 * at the archive root. Failures inside zipFiles are rethrown unchecked so that zipFilesToPath can
 * delete the partly written archive; invalid arguments are only logged.
 */
package app.zip;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileZipper {

    /**
     * Returns false instead of throwing, so the caller skips the file's data. putNextEntry fails,
     * for example, when two sources share a name, and the second one is then left out.
     */
    private static boolean addEntry(ZipOutputStream out, String fileName) {
        try {
            out.putNextEntry(new ZipEntry(fileName));
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("FileZip", "ZipException addNextEntry" + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * fileName is the entry path built so far. Zipping /sdcard/logs that holds a.txt and an empty
     * folder tmp yields the entries logs/a.txt and logs/tmp/.
     */
    private static void zipFileOrDirectory(File fileToZip, String fileName, ZipOutputStream out)
            throws IOException {
        //如果是文件夹，则递归遍历将文件打入zip包，文件夹本身不包含在zip文件中
        if (fileToZip.isDirectory()) {
            File[] files = fileToZip.listFiles();
            if (files == null || files.length == 0) {
                //如果为空文件夹，则打入空条目
                addEntry(out, fileName + "/");
            }
            // A directory that cannot be listed gives null; the check above stores it as an empty
            // entry, and nothing below it is visited.
            if (files != null) {
                for (int i = 0; i < files.length; ++i)
                    zipFileOrDirectory(files[i], fileName + "/" + files[i].getName(), out);
            }
        } else {
            //打包文件
            byte[] buffer = new byte[2048];
            // The file is opened before its entry is added, so a file that cannot be opened throws
            // out of the whole run instead of leaving an empty entry.
            FileInputStream inputStream = new FileInputStream(fileToZip);
            BufferedInputStream bufferedInput = new BufferedInputStream(inputStream, buffer.length);
            int length = 0;
            try {
                if (addEntry(out, fileName)) {
                    while ((length = bufferedInput.read(buffer, 0, buffer.length)) != -1) {
                        out.write(buffer, 0, length);
                    }
                }
            } finally {
                bufferedInput.close();
                inputStream.close();
            }
        }
    }

    /**
     * 将需要压缩的文件压缩写入指定输出流
     *
     * @param srcPath 源文件路径数组
     * @param out     目标输出流
     */
    public static void zipFiles(String[] srcPath, OutputStream out) {
        if (srcPath != null && srcPath.length != 0 && out != null) {
            //开始创建zip文件
            try {
                ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(out));
                for (int i = 0; i < srcPath.length; i++) {
                    File srcFile = new File(srcPath[i]);
                    // Missing or unreadable sources are skipped without a log, so the archive can
                    // hold fewer top-level entries than srcPath has.
                    if (srcFile.exists() && srcFile.canRead()) {
                        zipFileOrDirectory(srcFile, srcFile.getName(), zipOutputStream);
                    }
                }
                // Closing writes the ZIP central directory and also closes the caller's stream.
                zipOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("FileZip", "ZipException zipFiles IOException" + e.getMessage());
                // rethrown so zipFilesToPath deletes the partial zip instead of leaving it behind
                throw new RuntimeException(e);
            }
        } else {
            Log.e("FileZip", "zipFiles Parameter Illegal");
            return;
        }
    }

    /**
     * 将需要压缩的文件压缩备份至指定路径，如果该路径不存在，将会尝试创建，如果创建失败，将会端口捕捉报异常
     *
     * @param srcPath 源文件路径数组
     * @param path    目标路径名
     */
    public static void zipFilesToPath(String[] srcPath, String path) {
        if (srcPath != null && srcPath.length != 0 && path != null) {
            //开始创建zip文件
            OutputStream out = null;
            try {
                File zipFile = new File(path);
                //创建新的zip文件
                zipFile.createNewFile();
                out = new FileOutputStream(path);
                zipFiles(srcPath,out);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("FileZip", "ZipException zipFiles" + e.getMessage());
                File target = new File(path);
                // The target is removed on any failure, including a failure to create or open it.
                if (target.exists()) target.delete();
            }finally {
                // Closes the stream again in case zipFiles failed before closing it; a second
                // close of a FileOutputStream has no effect.
                if( null != out){
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Log.e("FileZip", "zipFiles Parameter Illegal");
            return;
        }
    }
}
