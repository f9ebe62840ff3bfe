/*
 * A reply after an SMS step, carrying three flags and a name. containsKey, block and hasPassword
 * are plain booleans that are false until set, and fullname is null until set. The getters use the
 * get prefix rather than is, so callers use names such as getBlock.
 */
package com.zenvomex.data.network.model.responses;

public class SMSResponse {

    private boolean containsKey;
    private boolean block;
    private String fullname;
    private boolean hasPassword;

    public boolean getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public boolean getBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public boolean getContainsKey() {
        return containsKey;
    }

    public void setContainsKey(boolean containsKey) {
        this.containsKey = containsKey;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }
}
