package app.data;

import app.model.UserObject;

public interface WeightDao {
    /**
     * Accepts any number of UserObject rows, including none.
     */
    public void insertWeights(UserObject... items);

    public q1.h0_2 getWeightQueries();

}
