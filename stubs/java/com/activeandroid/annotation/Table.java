// Stand-in for ActiveAndroid's com.activeandroid.annotation.Table: names a Model's table and its
// row-key column.
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String name();

    /**
     * Has no default here, so every use must give it, whereas ActiveAndroid's Table defaults it to
     * "Id".
     */
    String id();
}
