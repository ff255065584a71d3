package app.remote;

import app.anime.model.ItemAnime;

import java.util.List;

import xb.t_2;

public interface SearchApi {
    /**
     * Always fetches the first results page; no other page is requested by this call.
     */
    @xb.f_2("page/1")
    Object getSearchPage(@t_2("s") String string,
                         @t_2("post_type") String post_type,
                         @t_2("m_orderby") String m_orderby,
                         da.d_2<? super List<ItemAnime>> continuation);
}
