package com.google.firebase.auth;

import com.google.firebase.FirebaseStandIn;

import java.util.Map;

/** Stand-in for Firebase Auth, a sign-in service: reports the user that FirebaseStandIn names. */
public class FirebaseAuth {
    public static FirebaseAuth getInstance() {
        return new FirebaseAuth();
    }

    public FirebaseUser getCurrentUser() {
        Map<String, Object> user = FirebaseStandIn.auth;
        return user == null ? null : new FirebaseUser((String) user.get("uid"), (String) user.get("email"));
    }

    public String getUid() {
        FirebaseUser user = getCurrentUser();
        return user == null ? null : user.getUid();
    }
}
