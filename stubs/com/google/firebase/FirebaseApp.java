// Stand-in for Firebase's FirebaseApp (the Firebase project the app reports to): only the members
// the app calls. The project id is the app's string resource "project_id", as Firebase reads it.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final FirebaseOptions options;

    private FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            int id = context.getResources().getIdentifier("project_id", "string", context.getPackageName());
            instance = new FirebaseApp(new FirebaseOptions(id == 0 ? null : context.getString(id)));
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) throw new IllegalStateException("Default FirebaseApp is not initialized");
        return instance;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    public static final class FirebaseOptions {
        private final String projectId;

        FirebaseOptions(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectId() {
            return projectId;
        }
    }
}
