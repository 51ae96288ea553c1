/*
 * Builds support-service endpoint URLs by appending a path to one of two fixed base addresses,
 * chosen by the useDevServer flag; the updates path also appends the product ID.
 */
package app.support.catalog;

public class EndpointUrls {

    private static boolean useDevServer = false;

    public static String getCollectionsUrl() {
        return buildUrl("/client/collections");
    }

    public static String getFeedbackUrl() {
        return buildUrl("/client/feedback");
    }

    public static String buildUrl(String method) {
        return (useDevServer ? "https://devgw.gateway.example/base/support" : "https://gw.gateway.example/base/support") + method;
    }

    public static String getUpdatesUrl(String productId) {
        return buildUrl("/client/updates/" + productId);
    }
}
