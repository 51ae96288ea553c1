// Stands in for the okhttputils fork (StringCallback = e.g.a.a.c.c_2), which no registry serves.
package e.g.a.a.c;

import java.io.IOException;

import okhttp3.Response;

/** StringCallback: the body as a String. */
public abstract class c_2 extends a<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        return response.body().string();
    }
}
