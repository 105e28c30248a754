// Stand-in for ActiveAndroid's com.activeandroid.Model (no registry serves ActiveAndroid): the
// base of an annotated table class. The app's sources call none of its members.
package com.activeandroid;

/**
 * Has no members in this stub, unlike ActiveAndroid's Model, which has save(), delete() and
 * getId().
 */
public abstract class Model {
}
