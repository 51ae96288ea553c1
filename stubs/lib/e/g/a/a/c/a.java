// Stands in for the okhttputils fork (Callback = e.g.a.a.c.a), which no registry serves.
package e.g.a.a.c;

import okhttp3.Call;
import okhttp3.Response;

/** Callback: parseNetworkResponse runs on the worker thread, the others on the main thread. */
public abstract class a<T> {
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** inProgress(): progress is a 0..1 fraction of total, the content length. */
    public void a(float progress, long total, int id) {
    }

    /** onError() */
    public abstract void d(Call call, Exception e, int id);

    /** onResponse() */
    public abstract void e(T response, int id);
}
