package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's switches from Firebase Remote Config (ad placements and the like), with the defaults of
 * res/xml/remote_config_defaults.xml until a fetch brings others.
 */
public final class RemoteConfig {
    public static RemoteConfig instance;

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) instance = new RemoteConfig();
        return instance;
    }

    public boolean getBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }
}
