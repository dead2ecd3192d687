// Stand-in for the Google User Messaging Platform SDK: no consent server, requests fail.
package com.google.android.ump;

public class FormError {
}
