package app.platform;

import apihelper.ApiHelper;
import apihelper.LegacyApiHelper;
import modernapi.ModernApiHelper;
import platformbase.BaseHelperProvider;

public class PlatformHelperProvider extends BaseHelperProvider {

    @Override
    public final ApiHelper createHelper() {
        Integer sdk = SdkVersion.sdkInt;
        // An unknown SDK level is treated like level 34 or later.
        boolean useModern = sdk == null || sdk >= 34;
        return useModern ? new ModernApiHelper() : new LegacyApiHelper();
    }

    public static final class SdkVersion {
        /**
         * Read once when the class initialises and never changed afterwards.
         */
        public static final Integer sdkInt = getSdkInt();

        // Reads Build.VERSION.SDK_INT by reflection; null if unavailable or not positive.
        private static Integer getSdkInt() {
            try {
                // Reflection avoids a direct link to android.os.Build. Catching Throwable also
                // covers class-loading errors.
                var cls = Class.forName("android.os.Build$VERSION");
                var field = cls.getField("SDK_INT");
                int value = (int) field.get(null);
                return value > 0 ? value : null;
            } catch (Throwable t) {
                return null;
            }
        }
    }
}
