/*
 * Only the file name is kept: allowWritesOnUiThread, schemaVersion and
 * deleteRealmIfMigrationNeeded are ignored here, though Realm applies them.
 */
package io.realm;

// Stand-in for Realm (whose native library can't run on the JVM): only the members this app calls.
// The data live in memory for the life of the process, one store per database file.

import java.io.File;

public class RealmConfiguration {
    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder schemaVersion(long version) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.filesDir, name).getPath());
        }
    }
}
