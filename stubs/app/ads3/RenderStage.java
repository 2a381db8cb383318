// Stand-in for OMID's ImpressionType: only the constant this project uses.
package app.ads3;
public enum RenderStage { BEGIN_TO_RENDER }
