// Stand-in for Cloud Firestore (not served here): the app only takes the instance.
package com.google.firebase.firestore;

public class FirebaseFirestore {

    private static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return instance;
    }
}
