// Stands in for the okhttputils fork (FileCallBack = e.g.a.a.c.b), which no registry serves.
package e.g.a.a.c;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

/** FileCallBack: saves the body to destFileDir/destFileName, reporting progress. */
public abstract class b extends a<File> {
    private final String destFileDir;
    private final String destFileName;

    public b(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws IOException {
        final long total = response.body().contentLength();
        File dir = new File(destFileDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, destFileName);
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[2048];
            long sum = 0;
            for (int len; (len = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, len);
                sum += len;
                final float progress = sum * 1.0f / total;
                e.g.a.a.a.post(() -> a(progress, total, id));
            }
        }
        return file;
    }
}
