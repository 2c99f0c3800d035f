package ru.melrano.sdakit.core.logging.api;

public final class R {
}
