package api;

/**
 * The account service; its callers only create it (ApiClient.getService) and call no endpoint.
 */
public interface AccountService {
}
