/*
 * Stand-in for the Appboy (old Braze) SDK's Appboy: the code only names this type (its dependency
 * injection provides one); it calls nothing on it.
 */
package com.appboy;

public class Appboy {
}
