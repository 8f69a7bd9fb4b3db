// Stand-in for Firebase Storage (not served here): the objects are files on any static file server,
// under the base URL that the system property "firebase.storage.url" names (default: this machine).
package com.google.firebase.storage;

public class FirebaseStorage {

    private static final FirebaseStorage instance = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(System.getProperty("firebase.storage.url", "http://127.0.0.1:8080/"));
    }
}
