// Stand-in for com.google.android.play:core tasks (not served here): only the members the app calls.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
