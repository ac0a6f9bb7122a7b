/*
 * Declares LiveData reads of UserObject records and void insert, update and delete operations for
 * them.
 */
package com.talnotec.increase.height.heightincrease.utils;

import androidx.lifecycle.LiveData;

import com.talnotec.increase.height.heightincrease.model.UserObject;

public interface UserDao {
	LiveData getUserByDay(int day);

	LiveData getAllUser();

	void insert(UserObject... Users);
	
	void update(UserObject... Users);

	void delete(UserObject... Users);
}
