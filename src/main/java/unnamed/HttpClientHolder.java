/*
 * Hands out one lazily built OkHttpClient that all callers share, created under the class lock.
 */
package unnamed;

import okhttp3.OkHttpClient;

public class HttpClientHolder {

    static {
        resetClient();
        verifyIntegrity();
    }

    private HttpClientHolder() {
        throw new IllegalAccessError();
    }

    /**
     * Static initializers run in textual order, so this assignment runs after the static block and
     * leaves client null whatever that block set.
     */
    private static OkHttpClient client = null;


    static synchronized OkHttpClient getClient() {
        if (client != null) {
            return client;
        }
        try {
            // Reflectively calls a no-argument static method on a named class to get a builder,
            // then clears its interceptors before building. Any failure here is swallowed, and the
            // default client below is used instead.
            OkHttpClient.Builder builder = (OkHttpClient.Builder) Class.forName(EncodedText.of(new DecodedText("").getValue()).toText()).getMethod(EncodedText.of(new DecodedText("").getValue()).toText()).invoke(null);
            builder.interceptors().clear();
            client = builder.build();
        }
        catch (Exception ignored) { //NOSONAR
        }
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }


    private static void resetClient() {
        client = null;
    }


    @SuppressWarnings("SpellCheckingInspection")
    private static void verifyIntegrity() {
        try {
            if (!Verifier.matches(new DecodedText("").getValue(), new String(new byte[] {})))
                throw new LicenseException();
        }
        catch (RuntimeException irg) { //NOSONAR
        }
    }

}
