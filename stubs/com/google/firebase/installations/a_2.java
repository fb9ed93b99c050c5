package com.google.firebase.installations;

/** Stand-in for a Firebase Installations internal task (androidx.activity.b_2 case 19). */
public interface a_2 {
    void b(boolean forceRefresh);
}
