/*
 * Marker annotation with no members; runtime retention keeps it visible to reflection.
 */
package com.pririfen.content.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface DataReplicaIndex {
}
