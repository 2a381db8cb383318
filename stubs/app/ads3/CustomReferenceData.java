// Stand-in for OMID's custom reference data.
package app.ads3;
public class CustomReferenceData {}
