/*
 * Hooks that each take a request, response, event, ad or config object and return an object of the
 * same type.
 */
package app.ads3;

public interface AdTransformer extends AdComponent {
    BaseAdException transformRequest(BaseAdException ctx);
    AdResponse transformResponse(AdResponse ctx);
    BaseAdException transformEvent(BaseAdException ctx);
    BaseAdException transformAd(BaseAdException ctx);
    AdConfig transformConfig(AdConfig ctx);
}
