// Stand-in for reCAPTCHA's action.
package com.google.android.recaptcha;
public final class RecaptchaAction {}
