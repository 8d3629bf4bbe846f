package io.vov.vitamio;

public final class Manifest {
}
