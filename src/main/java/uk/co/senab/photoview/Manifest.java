package uk.co.senab.photoview;

public final class Manifest {
}
