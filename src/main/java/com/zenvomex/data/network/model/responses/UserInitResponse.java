/*
 * Empty response type with no fields.
 */
package com.zenvomex.data.network.model.responses;

public class UserInitResponse {
}
