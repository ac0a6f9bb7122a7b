package com.talnotec.increase.height.heightincrease.utils;

import androidx.lifecycle.C_2;

import com.talnotec.increase.height.heightincrease.model.UserObject;

public interface UserDao {
	C_2 getUserByDay(int day);

	C_2 getAllUser();

	/**
	 * Varargs: calling with no users passes an empty array.
	 */
	void insert(UserObject... Users);
	
	void update(UserObject... Users);

	void delete(UserObject... Users);
}
