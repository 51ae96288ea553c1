// Stands in for the okhttputils fork (RequestCall = e.g.a.a.d.d_2), which no registry serves.
package e.g.a.a.d;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** RequestCall: runs one request on the shared client. */
public class d_2 {
    private static String userAgent;
    private final Request request;
    private Call call;

    public d_2(Request.Builder builder) {
        if (userAgent != null) builder.header("User-Agent", userAgent);
        request = builder.build();
    }

    /** The fork's global User-Agent setter: every later request carries it. */
    public static void h(String ua) {
        userAgent = ua;
    }

    /** execute(): synchronous. */
    public Response c() throws IOException {
        call = e.g.a.a.a.client.newCall(request);
        return call.execute();
    }

    /** cancel() */
    public void b() {
        if (call != null) call.cancel();
    }

    /** execute(Callback): asynchronous; a failure, a cancel or a 4xx/5xx answer goes to onError. */
    public <T> void d(final e.g.a.a.c.a<T> callback) {
        call = e.g.a.a.a.client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) throw new IOException("call was cancelled");
                    if (!response.isSuccessful()) throw new IOException("server answered HTTP " + response.code());
                    final T result = callback.parseNetworkResponse(response, 0);
                    e.g.a.a.a.post(() -> callback.e(result, 0));
                } catch (Exception e) {
                    fail(call, e, callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(Call call, Exception error, e.g.a.a.c.a<?> callback) {
        e.g.a.a.a.post(() -> callback.d(call, error, 0));
    }
}
