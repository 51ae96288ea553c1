// Stands in for the okhttputils fork (PostStringBuilder = e.g.a.a.b.c_2), which no registry serves.
package e.g.a.a.b;

import e.g.a.a.d.d_2;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** PostStringBuilder: the string goes out as application/json. */
public class c_2 extends b {
    private String content;

    /** content() */
    public void d(String content) {
        this.content = content;
    }

    /** build() */
    public d_2 c() {
        return new d_2(request(HttpUrl.get(url)).post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content)));
    }
}
