// Stand-in for datatransport's CCT backend: decorating adds nothing here.
package db;
public class CctBackend { public fb.EventInternal decorate(fb.EventInternal e) { return e; } }
