package com.pelnemex.apowerscreen;

import com.pelnemex.server.StandInServer;

/** The server stand-in for the tests: started once per sandbox, with app.server pointing the app at it. */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    public static synchronized StandInServer get() {
        if (server == null) {
            try {
                server = new StandInServer().start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            // The property is set only once the server has started, so a failed start leaves it
            // unset and the next get() retries.
            System.setProperty("app.server", server.url());
        }
        return server;
    }
}
