/*
 * Serializable type with no fields; only the type itself carries meaning.
 */
package com.zenvomex.data.domain;

import java.io.Serializable;

public class Location implements Serializable {
}
