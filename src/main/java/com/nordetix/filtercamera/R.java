package com.nordetix.filtercamera;

public final class R {
}
