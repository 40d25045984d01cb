package app.config;

/**
 * Stateless helper object that the crop, collage and table code hold one of; its callers only
 * touch the instance (null check) before using static data.
 */
public final class ConfigStore {
}
