// Stands in for Gson's Gson under the R8 name the app's code uses (wb.h_2): hands toJson (f) on to the
// served com.google.gson.Gson.
package wb;

import com.google.gson.Gson;

public final class h_2 {
    private final Gson gson = new Gson();

    /** toJson */
    public String f(Object src) {
        return gson.toJson(src);
    }
}
