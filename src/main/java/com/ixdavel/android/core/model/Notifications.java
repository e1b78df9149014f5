/*
 * Gives a list of Notification entries its own class type and adds no members.
 */
package com.ixdavel.android.core.model;

import java.util.ArrayList;

public class Notifications extends ArrayList<Notification> {

}
