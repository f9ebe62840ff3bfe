/*
 * Holds two boolean flags, pasargad and saman, with plain accessors; Serializable, so the whole
 * object can go through Java serialization.
 */
package com.zenvomex.data.domain;

import java.io.Serializable;

public class Bank implements Serializable {
    private boolean pasargad;

    private boolean saman;

    public boolean getPasargad() {
        return pasargad;
    }

    public void setPasargad(boolean pasargad) {
        this.pasargad = pasargad;
    }

    public boolean getSaman() {
        return saman;
    }

    public void setSaman(boolean saman) {
        this.saman = saman;
    }
}
