package androidx.appcompat.widget;

import menu.MenuCallback;

/** Stand-in for appcompat's shrunk menu presenter: its own menu (c) and the callback it reports to (e). */
public class a_2 {
    public Object c;
    public MenuCallback e;
}
