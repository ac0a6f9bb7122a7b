// Stand-in for play-services-fitness's DataSource (not served), under the app's compiled names: u is
// the data type, z the stream identifier.
package g7;

import com.google.android.gms.fitness.data.DataType;

public final class a_2 {
    public final DataType u;
    public final int type;
    public final l_2 application;
    public final String z;

    public a_2(DataType dataType, int type, Object device, l_2 application, String streamName) {
        this.u = dataType;
        this.type = type;
        this.application = application;
        this.z = type + ":" + dataType.u + ":" + (application != null ? application.u : "") + ":" + streamName;
    }

    @Override
    public String toString() {
        return "DataSource{" + z + "}";
    }
}
