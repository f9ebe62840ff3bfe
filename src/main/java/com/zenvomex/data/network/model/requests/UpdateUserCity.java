package com.zenvomex.data.network.model.requests;

public class UpdateUserCity {
}
