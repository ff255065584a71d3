package app.remote;

import app.anime.model.ItemAnime;

import java.util.List;

/**
 * Reads a list of items from one repository file on the main branch.
 */
public interface GithubContentsApi {

    // The Accept header asks the GitHub contents API for the raw file
    @xb.f_2("/repos/example-user/testgitapi/contents/baotangtruyen?ref=main")
    @xb.k_2({"Accept: application/vnd.github.VERSION.raw"})
    Object listContents(da.d_2<? super List<ItemAnime>> continuation);
}
