package com.pelnemex.apowerscreen.storage;

import e.g.a.a.c.b;
import e.g.a.a.d.d_2;

public class DownloadHelper {
    // Starts a GET download of the given url and returns the running call so it can be cancelled
    public static d_2 download(String url, b callback){
        e.g.a.a.b.b builder = e.g.a.a.a.c();
        builder.b(url);
        d_2 call = ((e.g.a.a.b.a) builder).d();
        call.d(callback);
        return call;
    }
}
