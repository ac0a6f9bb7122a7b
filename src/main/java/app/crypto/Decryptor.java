// Stand-in for the app's asset decryptor: the assets here ship as plain JSON, so decrypt passes the
// text through unchanged. No cipher is written.
package app.crypto;

public final class Decryptor {
    public Decryptor(String key) {
    }

    public String decrypt(String text) {
        return text;
    }
}
