package com.dorralin.upilipil;

public final class R {
    private R() {}
}
