package loader

import androidx.lifecycle.LiveDataScope
import app.anime.model.ItemAnime
import vn.talrolor.tranhtruyen.viewmodel.ActivityReatedViewModel

/** Fills AnimeReatedActivity's LiveData with the followed titles. */
class LoadFollowedAnime(private val viewModel: ActivityReatedViewModel) :
    suspend (LiveDataScope<List<ItemAnime>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<ItemAnime>>) {
        scope.emit(viewModel.getFollowed())
    }
}
