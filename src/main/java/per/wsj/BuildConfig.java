package per.wsj;

public final class BuildConfig {
}
