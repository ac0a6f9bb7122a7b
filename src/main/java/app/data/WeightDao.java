/*
 * Declares a varargs UserObject insert and a LiveData list of UserObject rows.
 */
package app.data;

import com.talnotec.increase.height.heightincrease.model.UserObject;

public interface WeightDao {
    public void insertWeights(UserObject... items);

    public androidx.lifecycle.LiveData<java.util.List<UserObject>> getWeightQueries();

}
