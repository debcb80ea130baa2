package gesture;

public interface ValueSource {
	public String getValue();
	int getKind();
}
