package com.braze.images;

/** Stand-in for the Braze SDK's image loader; each call returns a text of its name and arguments. */
public class DefaultBrazeImageLoader {
    public static String a(String x) { return "DefaultBrazeImageLoader.a(" + x + ")"; }
    public static String f(String x) { return "DefaultBrazeImageLoader.f(" + x + ")"; }
    public static String h(String x) { return "DefaultBrazeImageLoader.h(" + x + ")"; }
    public static String i(String x) { return "DefaultBrazeImageLoader.i(" + x + ")"; }
    public static String g(android.net.Uri x) { return "DefaultBrazeImageLoader.g(" + x + ")"; }
    public static String b(String x, DefaultBrazeImageLoader y) { return "DefaultBrazeImageLoader.b(" + x + ", " + y + ")"; }
    public static String d(java.util.Map.Entry<?, ?> x, android.net.Uri y) { return "DefaultBrazeImageLoader.d(" + x + ", " + y + ")"; }
}
